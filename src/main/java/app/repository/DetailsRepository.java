package app.repository;

import db.d_2;

import movies.Movie;

/**
 * Adds no members of its own. Everything comes from the supertype, bound to Movie.
 */
public interface DetailsRepository extends d_2<Movie> {

}
