/*
 * Computes a page count from a record count and builds PaginationObject states for paging through
 * results. pagination turns a record count into a page count, and setPagination or
 * setDocumentsPagination turns that into the state for page 1. Each navigation method reads the
 * current state and returns a new object for the page moved to, calling only getters on its input.
 * Every state carries currentPage, first, previous, next, last and totalPage, and the two method
 * families differ in which input fields they derive the new page from. A null input yields null
 * throughout.
 */
package com.talnerio.mobile.helper;

import com.talnerio.mobile.objects.PaginationObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PaginationHelper {

    /**
     * Private constructor: the class has only static methods and is not instantiated.
     */
    private PaginationHelper() {
        super();
    }

    // Number of pages for the given record count, 20 records per page
    public static Integer pagination(String count) {
        // A null count returns null instead of a page count; a string that is not a number makes
        // the BigDecimal constructor throw NumberFormatException.
        if(count != null) {
            BigDecimal temp = new BigDecimal(count);

            // CEILING rounds any partial page up: 45 records gives 2.25, so 3 pages; 40 gives
            // exactly 2; 0 gives 0. The quotient keeps the count's scale, so a whole-number count
            // leaves no fraction for intValue to drop.
            BigDecimal sDataCount = temp.divide(new BigDecimal(20), RoundingMode.CEILING);

            return sDataCount.intValue();
        }

        return null;
    }

    /**
     * Builds the state for page 1 of pageCount pages, where previous 0 means no earlier page and
     * next is 2. With pageCount 3 the result is current 1, previous 0, next 2, last 3 and total 3.
     */
    public static PaginationObject setPagination(Integer pageCount) {
        PaginationObject obj = null;

        if(pageCount != null) {
            obj = new PaginationObject();

            obj.setCurrentPage(1);
            obj.setFirst(1);
            obj.setPrevious(0);
            obj.setLast(pageCount);
            obj.setNext(obj.getCurrentPage() + 1);
            obj.setTotalPage(pageCount);
        } //if

        return obj;
    }

    //Next
    public static PaginationObject nextPage(PaginationObject paginationObject) {
        PaginationObject oTempObject = null;

        // Moves forward by making the old next the new current page and raising previous and next
        // by one, so current 1, previous 0, next 2 becomes current 2, previous 1, next 3. Nothing
        // here compares against totalPage, so callers decide when a next page exists.
        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            oTempObject.setCurrentPage(paginationObject.getNext());
            oTempObject.setFirst(paginationObject.getFirst());
            oTempObject.setPrevious(paginationObject.getPrevious() + 1);
            oTempObject.setLast(paginationObject.getLast());
            oTempObject.setNext(paginationObject.getNext() + 1);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    //Last
    public static PaginationObject lastPage(PaginationObject paginationObject) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            // Jumps to totalPage and sets previous and next on either side of it, so with 3 pages
            // the result is current 3, previous 2, next 4.
            oTempObject.setCurrentPage(paginationObject.getTotalPage());
            oTempObject.setFirst(paginationObject.getFirst());
            oTempObject.setLast(paginationObject.getLast());
            oTempObject.setNext(paginationObject.getTotalPage() + 1);
            oTempObject.setPrevious(paginationObject.getTotalPage() - 1);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    //Previous
    public static PaginationObject previousPage(PaginationObject paginationObject) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            // Steps back by making the old previous the current page and lowering previous and
            // next by one, so current 3, previous 2, next 4 becomes current 2, previous 1, next 3.
            oTempObject.setCurrentPage(paginationObject.getPrevious());
            oTempObject.setFirst(paginationObject.getFirst());
            oTempObject.setLast(paginationObject.getLast());
            oTempObject.setNext(paginationObject.getNext() - 1);
            oTempObject.setPrevious(paginationObject.getPrevious() - 1);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    //First
    public static PaginationObject firstPage(PaginationObject paginationObject) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            // Resets to page 1 like setPagination, but last comes from the input's totalPage
            // rather than from its last field.
            oTempObject.setCurrentPage(1);
            oTempObject.setFirst(1);
            oTempObject.setLast(paginationObject.getTotalPage());
            oTempObject.setNext(oTempObject.getCurrentPage() + 1);
            oTempObject.setPrevious(0);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    /*----------- Document Steps -----------*/
    public static PaginationObject setDocumentsPagination(Integer pageCount, Integer arraySize) {
        // Produces the same page-1 state as setPagination for the given pageCount.
        PaginationObject obj = null;

        if(pageCount != null) {
            obj = new PaginationObject();

            obj.setCurrentPage(1);
            obj.setFirst(1);
            obj.setPrevious(0);
            obj.setLast(pageCount);
            obj.setNext(obj.getCurrentPage() + 1);
            obj.setTotalPage(pageCount);
        } //if

        return obj;
    }

    //Next
    public static PaginationObject documentNextPage(PaginationObject paginationObject) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            // Unlike nextPage, the new current page is the old current plus one rather than the
            // old next, and first is set back to 1; previous and next still rise by one.
            oTempObject.setCurrentPage(paginationObject.getCurrentPage() + 1);
            oTempObject.setFirst(1);
            oTempObject.setPrevious(paginationObject.getPrevious() + 1);
            oTempObject.setLast(paginationObject.getLast());
            oTempObject.setNext(paginationObject.getNext() + 1);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    //Last
    public static PaginationObject documentLastPage(PaginationObject paginationObject,
                                                    Integer arraySize) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            // Gives the same result as lastPage, except that first is always 1.
            oTempObject.setCurrentPage(paginationObject.getTotalPage());
            oTempObject.setFirst(1);
            oTempObject.setLast(paginationObject.getLast());
            oTempObject.setPrevious(paginationObject.getTotalPage() - 1);
            oTempObject.setNext(paginationObject.getTotalPage() + 1);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    //Previous
    public static PaginationObject documentPreviousPage(PaginationObject paginationObject,
                                                        Integer arraySize) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            // The new current page is the old current minus one rather than the old previous, and
            // last comes from totalPage; next and previous each drop by one.
            oTempObject.setCurrentPage(paginationObject.getCurrentPage() - 1);
            oTempObject.setFirst(1);
            oTempObject.setLast(paginationObject.getTotalPage());
            oTempObject.setNext(paginationObject.getNext() - 1);
            oTempObject.setPrevious(paginationObject.getPrevious() - 1);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }

    //First
    public static PaginationObject documentFirstPage(PaginationObject paginationObject) {
        PaginationObject oTempObject = null;

        if(paginationObject != null) {
            oTempObject = new PaginationObject();

            oTempObject.setCurrentPage(1);
            oTempObject.setFirst(1);
            oTempObject.setLast(paginationObject.getTotalPage());
            // Next is the constant 2 rather than being derived from the current page, which gives
            // the same state as firstPage.
            oTempObject.setNext(2);
            oTempObject.setPrevious(0);
            oTempObject.setTotalPage(paginationObject.getTotalPage());
        }

        return oTempObject;
    }
}
