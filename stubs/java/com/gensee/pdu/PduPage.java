// Stand-in for the Gensee live SDK (not served): a page of a shared document.
package com.gensee.pdu;

public class PduPage {
}
