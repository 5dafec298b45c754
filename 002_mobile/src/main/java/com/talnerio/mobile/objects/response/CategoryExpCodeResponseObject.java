/*
 * Response holding a list of CategoryExpenseCodeObject items under categoryExpenseTypeCodes.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.CategoryExpenseCodeObject;

import java.util.ArrayList;
import java.util.List;

public class CategoryExpCodeResponseObject extends ErrorResponseObject {
    /**
     * The list begins empty. Passing null to the setter replaces it, after which the getter
     * returns null.
     */
    private List<CategoryExpenseCodeObject> categoryExpenseTypeCodes = new ArrayList<>();

    public void setCategoryExpenseTypeCodes(List<CategoryExpenseCodeObject> categoryExpenseTypeCodes) {
        this.categoryExpenseTypeCodes = categoryExpenseTypeCodes;
    }

    public List<CategoryExpenseCodeObject> getCategoryExpenseTypeCodes() {
        return categoryExpenseTypeCodes;
    }
}
