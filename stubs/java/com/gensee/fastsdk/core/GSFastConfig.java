// Stand-in for the Gensee live SDK (not served): the options of the SDK's own live screen.
package com.gensee.fastsdk.core;

import lombok.Setter;

@Setter
public class GSFastConfig {
    private boolean publish;
    private int publishScreenMode;
    private int watchScreenMode;
    private boolean hardEncode;
    private int pubQuality;
    private boolean showDoc;
    private boolean showChat;
    private boolean showQa;
    private boolean showIntro;
    private boolean showPIP;
    private boolean showHand;
    private boolean shownetSwitch;
    private boolean showDanmuBtn;
    private boolean showCloseVideo;
    private int skinType;
}
