package com.evdelia.ucip.client.model;

/**
 * The service part of a charging result. Only a field type of ChargingResultInformation: nothing
 * reads a member of it.
 */
public class ChargingResultInformationService {
}
