/*
 * Holds six page positions as Integer objects: first, previous, next, last, currentPage and
 * totalPage. No method computes one from another, so moving to another page means updating them
 * together.
 */
package com.talnerio.mobile.objects;

public class PaginationObject {
    /**
     * Boxed Integer fields start null, and unboxing an unset one into an int throws
     * NullPointerException, so each read needs a null check first.
     */
    private Integer first;
    private Integer previous;
    private Integer next;
    private Integer last;
    private Integer currentPage;
    private Integer totalPage;

    public void setFirst(Integer first) {
        this.first = first;
    }

    public Integer getFirst() {
        return first;
    }

    public void setPrevious(Integer previous) {
        this.previous = previous;
    }

    public Integer getPrevious() {
        return previous;
    }

    public void setNext(Integer next) {
        this.next = next;
    }

    public Integer getNext() {
        return next;
    }

    public void setLast(Integer last) {
        this.last = last;
    }

    public Integer getLast() {
        return last;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }
}
