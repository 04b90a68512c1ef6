// Stand-in for the Kuaishou ad SDK's record base class.
package com.kwad.sdk.commercial.model;

public class BaseRecord {
}
