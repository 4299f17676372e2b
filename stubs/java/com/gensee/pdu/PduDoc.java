// Stand-in for the Gensee live SDK (not served): a document shared in a room.
package com.gensee.pdu;

public class PduDoc {
}
