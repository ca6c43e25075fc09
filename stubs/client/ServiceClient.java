// Stand-in for the Play services service client (an outside internal no registry serves under
// this name). Hands on to common.BaseClient.
package client;

import common.BaseClient;

public abstract class ServiceClient extends BaseClient {
}
