package app.repository;

import io.reactivex.functions.Predicate;

/**
 * Adds no members of its own. Everything comes from the supertype; its implementers test any
 * element (their test takes an Object and casts it).
 */
public interface DetailsRepository extends Predicate<Object> {

}
