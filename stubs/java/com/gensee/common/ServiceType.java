// Stand-in for the Gensee live SDK (not served): the kind of live service a room belongs to.
package com.gensee.common;

public enum ServiceType {
    TRAINING("training");

    private final String value;

    ServiceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
