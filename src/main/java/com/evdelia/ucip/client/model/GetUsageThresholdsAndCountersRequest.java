/*
 * Declares a request type that inherits everything from Request and adds nothing.
 */
package com.evdelia.ucip.client.model;

public class GetUsageThresholdsAndCountersRequest extends Request
{
}
