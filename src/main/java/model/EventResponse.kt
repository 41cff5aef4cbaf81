package model

/**
 * The answer of an event request (EventServiceApi); its body is not read.
 */
class EventResponse
