// Stand-in for the Gensee live SDK (not served): a vote published in a room.
package com.gensee.vote;

public class VoteGroup {
}
