// Stand-in for the Kuaishou ad SDK's JSON annotation (marks a record for its JSON codec).
package com.ksad.json.annotation;

public @interface KsJson {
}
