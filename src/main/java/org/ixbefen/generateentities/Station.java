/*
 * Maps a railway station row in the railways.station table as a JPA entity keyed by its code, and
 * exposes the inverse sides of the links that Route, Train and Stop entities hold to it. The
 * mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through these getters and setters rather than the fields. All five sets are mapped by properties
 * of the other entities, so a link is saved only when it is set on the Route, Train or Stop side;
 * adding to a set here alone writes nothing.
 */
package org.ixbefen.generateentities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "station", catalog = "railways")
public class Station implements Serializable {

	private String code;
	private String name;
	/**
	 * Each collection starts as an empty set, so a station built with the no-arg or two-argument
	 * constructor can be iterated without a null check; the seven-argument constructor replaces
	 * them with whatever sets it is given.
	 */
	private Set<Route> routesForFrom = new HashSet<Route>(0);
	private Set<Train> trainsForTo = new HashSet<Train>(0);
	private Set<Route> routesForTo = new HashSet<Route>(0);
	private Set<Train> trainsForFrom = new HashSet<Train>(0);
	private Set<Stop> stops = new HashSet<Stop>(0);

	public Station() {
	}

	public Station(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public Station(String code, String name, Set<Route> routesForFrom, Set<Train> trainsForTo,
			Set<Route> routesForTo, Set<Train> trainsForFrom, Set<Stop> stops) {
		this.code = code;
		this.name = name;
		this.routesForFrom = routesForFrom;
		this.trainsForTo = trainsForTo;
		this.routesForTo = routesForTo;
		this.trainsForFrom = trainsForFrom;
		this.stops = stops;
	}

	/**
	 * The code string is the primary key, so changing it on a managed station alters its identity
	 * rather than renaming it.
	 */
	@Id
	@Column(name = "Code", unique = true, nullable = false)
	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "Name", nullable = false)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "stationByFrom")
	public Set<Route> getRoutesForFrom() {
		return this.routesForFrom;
	}

	public void setRoutesForFrom(Set<Route> routesForFrom) {
		this.routesForFrom = routesForFrom;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "stationByTo")
	public Set<Train> getTrainsForTo() {
		return this.trainsForTo;
	}

	public void setTrainsForTo(Set<Train> trainsForTo) {
		this.trainsForTo = trainsForTo;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "stationByTo")
	public Set<Route> getRoutesForTo() {
		return this.routesForTo;
	}

	public void setRoutesForTo(Set<Route> routesForTo) {
		this.routesForTo = routesForTo;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "stationByFrom")
	public Set<Train> getTrainsForFrom() {
		return this.trainsForFrom;
	}

	public void setTrainsForFrom(Set<Train> trainsForFrom) {
		this.trainsForFrom = trainsForFrom;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "station")
	public Set<Stop> getStops() {
		return this.stops;
	}

	public void setStops(Set<Stop> stops) {
		this.stops = stops;
	}

}
