package com.ralderix.xzb.utils;

/**
 * Script run in a loaded page to hand full-screen video over to the app.
 */
public class TagUtils {

    /**
     * A javascript: URL to run once a page has loaded (the same for every url). It makes each
     * video element call the app's "onClick" bridge (fullscreen()) when it enters full screen.
     */
    public static String getJs(String url) {
        return "javascript:(function(){"
                + "var v=document.getElementsByTagName('video');"
                + "var f=function(){if(document.fullscreenElement||document.webkitFullscreenElement){window.onClick.fullscreen();}};"
                + "for(var i=0;i<v.length;i++){"
                + "v[i].addEventListener('webkitbeginfullscreen',function(){window.onClick.fullscreen();});}"
                + "document.addEventListener('fullscreenchange',f);"
                + "document.addEventListener('webkitfullscreenchange',f);"
                + "})()";
    }
}
