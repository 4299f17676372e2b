// Stand-in for the Gensee live SDK (not served): information about a live room.
package com.gensee.entity;

public class LiveInfo {
}
