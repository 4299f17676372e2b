// Stand-in for the Gensee live SDK (not served): document events of a joined room.
package com.gensee.callback;

import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;

public interface IDocCallBack {
    void onDocJoinConfirm(boolean isOk);

    void onDocOpened(PduDoc doc);

    void onDocClosed(int docId);

    void onDocPageSize(int docId, int len);

    void onDocUploadStatus(int docId, int status);

    void onDocGotoPage(int docId, int pageId, int pos);

    void onDocGotoAnimation(int docId, int pageId, int step);

    void onDocSavedOnServer(int docId, boolean localSaved, boolean serverSaved);

    void onDocPageReady(int docId, PduPage page, byte[] raw);

    void onDocReceiveAnno(int docId, int pageId, AbsAnno anno);

    void onDocRemoveAnno(int docId, int pageId, long annoId);

    void onDocRename(int docId, String name);

    void onPageChanged(int docId, int oldPageId, int newPageId, int sourceType);
}
