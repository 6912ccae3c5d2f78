/*
 * Maps one row of the route table to an origin station and a destination station.
 */
package org.ixbefen.generateentities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Maps the route table: a link from one station to another.
 */
@Entity
@Table(name = "route", catalog = "railways")
public class Route implements Serializable {

	/**
	 * Assigned by the caller, since no generator is declared; Example uses 1 and the test uses
	 * 90003.
	 */
	private int id;
	private Station stationByFrom;
	private Station stationByTo;

	public Route() {
	}

	public Route(int id, Station stationByFrom, Station stationByTo) {
		this.id = id;
		this.stationByFrom = stationByFrom;
		this.stationByTo = stationByTo;
	}

	/**
	 * The mapping annotations sit on the getters, so the provider reads and writes this entity
	 * through its getters and setters.
	 */
	@Id
	@Column(name = "Id", unique = true, nullable = false)
	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Lazy, so the station is loaded on first access, which needs the entity manager still open;
	 * the From column may not be null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "From", nullable = false)
	public Station getStationByFrom() {
		return this.stationByFrom;
	}

	public void setStationByFrom(Station stationByFrom) {
		this.stationByFrom = stationByFrom;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "To", nullable = false)
	public Station getStationByTo() {
		return this.stationByTo;
	}

	public void setStationByTo(Station stationByTo) {
		this.stationByTo = stationByTo;
	}

}
