/*
 * Int codes 1 to 8 for spec categories; the view builders switch on these to choose which selected
 * spec id applies.
 */
package app.price;

public @interface SpecTypeConstants {

    /**
     * 增值体验包
     */
    int SPEC_TYPE_MEAL = 1;
    /**
     * 增值网络流量
     */
    int SPEC_TYPE_NETWORK = 2;
    /**
     * 变更内存
     */
    int SPEC_TYPE_RAM = 3;

    /**
     * 变更质量
     */
    int SPEC_TYPE_QUALITY = 4;
    /**
     * 变更颜色
     */
    int SPEC_TYPE_COLOUR = 5;
    /**
     * 租赁时长
     */
    int SPEC_TYPE_TENANCY = 6;
    /**
     * 变更屏幕
     */
    int SPEC_TYPE_SCREEN = 7;
    /**
     * 变更配置
     */
    int SPEC_TYPE_CONFIGURATION = 8;
}
