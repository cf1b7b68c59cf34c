/*
 * Implementers return the model whose pageName identifies the page shown.
 */
package com.didi.sdk.foundation.hybrid.view;

import com.didi.sdk.foundation.hybrid.model.HybridModel;

/**
 * A page that shows web content: its model names the page.
 */
public interface HybridContainer {
    HybridModel getHybridModel();
}
