package com.cydefen.entity;

import java.io.Serializable;

/**
 * An order line (Order.details). Serializable so Parcel.writeList can write it as a value.
 */
public class Product implements Serializable {
}
