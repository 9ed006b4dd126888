/*
 * Read-only startup configuration holding relationship options as SelectModel items, a switch
 * holder, a link URL and the URL of the region data.
 */
package com.rental.leasehold_base.model;

import java.util.List;

/**
 * 启动配置：紧急联系人关系、功能开关、外链与省市区数据地址
 */
public class ConfigResponse {
    private List<SelectModel> relationType;
    /**
     * Starts as an empty SwitchVo, so a new instance reports false from isHasMiNiProgram.
     */
    private SwitchVo switchVo = new SwitchVo();
    private String linkUrl;
    private String locationDataUrl;

    public List<SelectModel> getRelationType() {
        return relationType;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLocationDataUrl() {
        return locationDataUrl;
    }

    public static class SwitchVo {
        private boolean hasMiNiProgram;

        public boolean isHasMiNiProgram() {
            return hasMiNiProgram;
        }
    }
}
