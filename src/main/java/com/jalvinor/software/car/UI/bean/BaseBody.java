package com.jalvinor.software.car.UI.bean;

import java.util.List;

/**
 * One page of a list answer: {"rows":[…],"total":n}.
 */
public class BaseBody<T> {
    public int total;
    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
