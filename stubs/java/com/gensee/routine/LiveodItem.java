// Stand-in for the Gensee live SDK (not served): an on-demand video played in a room.
package com.gensee.routine;

public class LiveodItem {
}
