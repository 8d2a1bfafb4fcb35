package com.lanbevan.domain.actions;

import io.reactivex.Single;
import com.lanbevan.domain.usecase.ParsedBinding;

import java.util.List;

/**
 * Resolves user-readable names for parsed bindings.
 */
public interface ActionResolver {

    /**
     * The Single emits one list of names for the given bindings, or an error.
     */
    Single<List<String>> resolveNames(List<ParsedBinding> bindings);

}
