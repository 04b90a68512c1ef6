/*
 * Holds three key-value operation counters (put, successful get, failed get), each starting at -1
 * until set, plus a toString listing them.
 */
package com.kwad.sdk.utils.kv;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseRecord;

@KsJson
public class KvOperationRecord extends BaseRecord {
    public int getSuccessCount = -1;
    public int putCount = -1;
    public int getFailedCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{putCount=" + this.putCount + ", getFailedCount=" + this.getFailedCount + ", getSuccessCount=" + this.getSuccessCount + '}';
    }
}
