package common.helper;

/**
 * Helper held by every repository.
 */
public class ResponseHelper {
}
