/*
 * Maps one stop of a train at a station in the railways.stop table, keyed by a train number plus a
 * serial number held in StopId. The train number column is written only through that key. The
 * train association reads the same column but is marked not insertable or updatable, so setting
 * the Train object alone does not change which train a stop belongs to.
 */
package org.ixbefen.generateentities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "stop", catalog = "railways")
public class Stop implements Serializable {

	private StopId id;
	private Station station;
	private Train train;
	private Date arrivalTime;
	private Date departureTime;

	public Stop() {
	}

	/**
	 * Leaves train null, but the stop still belongs to the train whose number is inside the given
	 * id.
	 */
	public Stop(StopId id, Station station, Date arrivalTime, Date departureTime) {
		this.id = id;
		this.station = station;
		this.arrivalTime = arrivalTime;
		this.departureTime = departureTime;
	}

	public Stop(StopId id, Station station, Train train, Date arrivalTime,
			Date departureTime) {
		this.id = id;
		this.station = station;
		this.train = train;
		this.arrivalTime = arrivalTime;
		this.departureTime = departureTime;
	}

	@EmbeddedId
	@AttributeOverrides({
			// Column names are overridden here, so StopId's trainNumber maps to the same "Train
			// Number" column that the train join below reads.
			@AttributeOverride(name = "trainNumber", column = @Column(name = "Train Number", nullable = false)),
			@AttributeOverride(name = "serialNumber", column = @Column(name = "Serial Number", nullable = false)) })
	public StopId getId() {
		return this.id;
	}

	public void setId(StopId id) {
		this.id = id;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "Station", nullable = false)
	public Station getStation() {
		return this.station;
	}

	public void setStation(Station station) {
		this.station = station;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "Train Number", insertable = false, updatable = false)
	public Train getTrain() {
		return this.train;
	}

	public void setTrain(Train train) {
		this.train = train;
	}

	/**
	 * Only the time of day is stored and the date part of the Date is dropped; a length of 8 fits
	 * a value such as 14:05:00.
	 */
	@Temporal(TemporalType.TIME)
	@Column(name = "Arrival Time", nullable = false, length = 8)
	public Date getArrivalTime() {
		return this.arrivalTime;
	}

	public void setArrivalTime(Date arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	@Temporal(TemporalType.TIME)
	@Column(name = "Departure Time", nullable = false, length = 8)
	public Date getDepartureTime() {
		return this.departureTime;
	}

	public void setDepartureTime(Date departureTime) {
		this.departureTime = departureTime;
	}

}
