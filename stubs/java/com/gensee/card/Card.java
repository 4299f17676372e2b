// Stand-in for the Gensee live SDK (not served): an answer card published in a room.
package com.gensee.card;

public class Card {
}
