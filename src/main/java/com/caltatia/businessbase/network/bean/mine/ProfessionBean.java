/*
 * Describes a two-level profession tree for profile editing. Each top-level entry has a name, a
 * confId, a parentId, a selected flag and a list of second-level entries. Each second-level entry
 * in turn holds plain position-name strings as its children. Only the top level tracks selection,
 * so a chosen second-level entry has to be remembered somewhere else.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

/**
 * @Description 资料编辑页 - 职业信息bean
 */
public class ProfessionBean extends BaseBean{

    // 一级标题name
    private String name;

    //一级标题confId
    private int confId;

    // parentId
    private int parentId;

    /**
     * Defaults to false; it is read with isSelected and written with setSelected, so the accessor
     * names differ from the usual get/set pattern.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    // 一级标题下的二级标题
    private List<JonChildrenTitleBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getConfId() {
        return confId;
    }

    public void setConfId(int confId) {
        this.confId = confId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public List<JonChildrenTitleBean> getChildren() {
        return children;
    }

    public void setChildren(List<JonChildrenTitleBean> children) {
        this.children = children;
    }

    /**
     * Static, so entries can be built without an enclosing ProfessionBean; its children are
     * strings rather than further beans, which ends the tree at this level.
     */
    public static class JonChildrenTitleBean{

        // 二级标题name
        private String name;

        // 二级标题confId
        private int confId;

        // parentId
        private int parentId;

        // 二级标题下的职位名称
       private List<String> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getConfId() {
            return confId;
        }

        public void setConfId(int confId) {
            this.confId = confId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public List<String> getChildren() {
            return children;
        }

        public void setChildren(List<String> children) {
            this.children = children;
        }
    }



}
