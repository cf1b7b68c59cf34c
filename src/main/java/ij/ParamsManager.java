/*
 * Holds the last page number as plain mutable state, starting at page 1.
 */
package ij;

/**
 * The message list's paging: the last page shown.
 */
public class ParamsManager {

    private int pageNumber = 1;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
