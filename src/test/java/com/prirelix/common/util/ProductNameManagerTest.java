/*
 * Checks that ProductNameManager returns a name by key, and an empty string, not null, for a key
 * with no name.
 */
package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProductNameManagerTest {

    @Test
    void namesComeFromTheProductNamingBundle() {
        assertEquals("NetCapture Business", ProductNameManager.getProductName(ProductNameManager.PRODUCT_SUITE));
        assertEquals("Extractor", ProductNameManager.getProductName(ProductNameManager.PRODUCT_EXT));
        assertEquals("", ProductNameManager.getProductName("product.none"));
    }
}
