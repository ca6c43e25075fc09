// Stand-in for the second media engine copy's decoder counters under the name the project's files
// use: what its audio listener and pipeline stages are handed. No file calls any of its members.
// It decodes and counts nothing; hands on to nothing.
package requests;

/**
 * It lacks the counters' fields.
 */
public class Request {
}
