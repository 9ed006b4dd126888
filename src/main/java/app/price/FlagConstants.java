/*
 * An annotation type whose body holds just three int flag constants, 0 through 2.
 */
package app.price;

public @interface FlagConstants {
    int FLAG_FIRST = 0;
    int FLAG_SECOND = 1;
    int FLAG_THIRD = 2;
}
