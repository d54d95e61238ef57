package com.cydefen.entity;

/**
 * One step of a shipment's route (Logistics.Traces).
 */
public class LogisticsTrack {
}
