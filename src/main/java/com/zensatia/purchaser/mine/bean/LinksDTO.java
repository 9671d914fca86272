/*
 * Empty type with no fields or methods; it gives the name a class and nothing more.
 */
package com.zensatia.purchaser.mine.bean;

public class LinksDTO {
}
