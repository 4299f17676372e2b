// Stand-in for the Gensee live SDK (not served): a user in a room.
package com.gensee.routine;

import lombok.Data;

@Data
public class UserInfo {
    private long id;
    private long userId;
    private String name;
}
