package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.multilevelview's tree item (not served by Maven Central): a row at a level of
 * the tree, with its children and whether they are shown.
 */
public class RecyclerViewItem {
    private List<RecyclerViewItem> children = new ArrayList<>();
    private int level;
    private boolean expanded;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public void setChildren(List<RecyclerViewItem> children) {
        this.children = children == null ? new ArrayList<>() : new ArrayList<>(children);
    }

    public void addChildren(List<? extends RecyclerViewItem> children) {
        this.children.addAll(children);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
