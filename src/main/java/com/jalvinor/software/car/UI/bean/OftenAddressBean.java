package com.jalvinor.software.car.UI.bean;

/**
 * An often-used address given at registration. The registration forms keep an empty list of them.
 */
public class OftenAddressBean {
}
