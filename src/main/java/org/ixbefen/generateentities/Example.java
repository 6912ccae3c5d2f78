/*
 * Writes a small railway network through the railways persistence unit and prints it back. A first
 * entity manager merges the stations, then a train, its stops and a route, all in one transaction.
 * A second entity manager then reads train 101 and walks its associations.
 */
package org.ixbefen.generateentities;

import java.sql.Time;
import java.util.Comparator;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Saves two stations, a train between them with two stops and a route, then reads them back
 * from the database. Saving merges, so it can run again over the rows of an earlier run.
 */
public class Example {

	public static void main(String[] args) {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("railways");
		try {
			EntityManager em = emf.createEntityManager();
			em.getTransaction().begin();
			// Each merge returns the managed copy, and the later entities are built from those
			// copies rather than from the new objects.
			Station from = em.merge(new Station("AMS", "Amsterdam Centraal"));
			Station to = em.merge(new Station("UT", "Utrecht Centraal"));
			// The constructor takes the destination before the origin, so this train runs from
			// Amsterdam to Utrecht.
			Train train = em.merge(new Train(101, to, from, "Intercity 101", Time.valueOf("08:00:00"),
					Time.valueOf("08:27:00")));
			em.merge(new Stop(new StopId(101, 1), from, train, Time.valueOf("07:58:00"), Time.valueOf("08:00:00")));
			em.merge(new Stop(new StopId(101, 2), to, train, Time.valueOf("08:27:00"), Time.valueOf("08:29:00")));
			em.merge(new Route(1, from, to));
			em.getTransaction().commit();
			em.close();

			// A fresh entity manager starts with an empty cache, so find reads the committed rows.
			em = emf.createEntityManager();
			Train found = em.find(Train.class, 101);
			System.out.println("Train " + found.getNumber() + " " + found.getName() + ": "
					+ found.getStationByFrom().getName() + " " + found.getDepartTime() + " -> "
					+ found.getStationByTo().getName() + " " + found.getArrivalTime());
			// Sorted by serial number so the stops print in route order whatever order the
			// collection gives.
			found.getStops().stream().sorted(Comparator.comparingInt(s -> s.getId().getSerialNumber()))
					.forEach(s -> System.out.println("  stop " + s.getId().getSerialNumber() + ": "
							+ s.getStation().getName() + " " + s.getArrivalTime() + "-" + s.getDepartureTime()));
			for (Route route : found.getStationByFrom().getRoutesForFrom()) {
				System.out.println("  route " + route.getId() + ": " + route.getStationByFrom().getName() + " -> "
						+ route.getStationByTo().getName());
			}
			em.close();
		} finally {
			emf.close();
		}
	}

}
