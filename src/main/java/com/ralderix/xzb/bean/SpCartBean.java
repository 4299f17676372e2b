package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Add-to-cart response: the cart row made and the cart's new size.
 */
@Data
public class SpCartBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private int size;
        private ShoppingCartBean shoppingCart;

        @Data
        public static class ShoppingCartBean {
            private long id;
        }
    }
}
