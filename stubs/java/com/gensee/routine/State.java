// Stand-in for the Gensee live SDK (not served): a publish or record state of a room.
package com.gensee.routine;

public class State {
}
