// Stand-in for the Gensee live SDK (not served): an annotation on a document page.
package com.gensee.pdu;

public class AbsAnno {
}
