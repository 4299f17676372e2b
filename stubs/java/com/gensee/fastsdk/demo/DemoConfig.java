// Stand-in for the Gensee live SDK (not served): holds the InitParam of the room the next live screen joins.
package com.gensee.fastsdk.demo;

import com.gensee.entity.InitParam;

public class DemoConfig {
    private static final DemoConfig INS = new DemoConfig();
    private InitParam initParam;

    public static DemoConfig getIns() {
        return INS;
    }

    public InitParam getInitParam() {
        return initParam;
    }

    public void setInitParam(InitParam initParam) {
        this.initParam = initParam;
    }
}
