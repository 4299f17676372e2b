/*
 * Executed on the main looper, it calls save() on the fragment held by its PostSaveRunnable.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

class SaveRunnable implements Runnable {
    final PostSaveRunnable poster;

    SaveRunnable(PostSaveRunnable poster){
        this.poster = poster;
    }
    @Override
    public void run() {
        poster.fragment.save();
    }
}
