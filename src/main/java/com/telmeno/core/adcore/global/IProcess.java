package com.telmeno.core.adcore.global;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Process name suffixes of processes the SDK starts for itself (push, keep-alive, ad
 * downloads), where it does not initialise again.
 */
public interface IProcess {
    /**
     * Unmodifiable: add() or remove() on this list throws UnsupportedOperationException.
     */
    List<String> DONE_INIT_PROCESS = Collections.unmodifiableList(Arrays.asList("pushservice", "remote", "daemon", "filedownloader"));
}
