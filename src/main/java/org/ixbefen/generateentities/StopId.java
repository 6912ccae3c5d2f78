/*
 * Holds the train number and serial number that together identify a stop, with value equality so
 * that two keys built from the same numbers count as the same key.
 */
package org.ixbefen.generateentities;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The composite key of stop: a train number plus a serial number.
 */
@Embeddable
public class StopId implements Serializable {

	private int trainNumber;
	private int serialNumber;

	/**
	 * The empty constructor lets the provider create the key before filling it through the
	 * setters.
	 */
	public StopId() {
	}

	public StopId(int trainNumber, int serialNumber) {
		this.trainNumber = trainNumber;
		this.serialNumber = serialNumber;
	}

	public int getTrainNumber() {
		return this.trainNumber;
	}

	public void setTrainNumber(int trainNumber) {
		this.trainNumber = trainNumber;
	}

	public int getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof StopId))
			return false;
		StopId castOther = (StopId) other;

		return (this.getTrainNumber() == castOther.getTrainNumber())
				&& (this.getSerialNumber() == castOther.getSerialNumber());
	}

	/**
	 * Combines both numbers so equal keys hash alike; for 101 and 1 it gives 17*37+101 = 730, then
	 * 730*37+1 = 27011.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getTrainNumber();
		result = 37 * result + this.getSerialNumber();
		return result;
	}

}
