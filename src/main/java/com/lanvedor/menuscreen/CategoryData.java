/*
 * Plain holder filled through four setters. It has no getters, so other code in this package reads
 * the four package-private fields directly.
 */
package com.lanvedor.menuscreen;

/**
 * One status category read from assets/categorylist.txt.
 */
public class CategoryData {
    /**
     * All four values are stored as strings with no parsing or checks, so the status count is kept
     * as text.
     */
    String CategoryName, NumberOfStatus, CategotyImageName, Status;

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setNumberOfStatus(String numberOfStatus) {
        NumberOfStatus = numberOfStatus;
    }

    public void setCategotyImageName(String categotyImageName) {
        CategotyImageName = categotyImageName;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
