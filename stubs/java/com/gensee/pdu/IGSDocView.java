// Stand-in for the Gensee live SDK (not served): a view that shows shared documents.
package com.gensee.pdu;

public interface IGSDocView {
    int getShowMode();
}
