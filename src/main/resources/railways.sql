-- The railways schema: the tables and columns that the entity classes map.
CREATE DATABASE IF NOT EXISTS railways;
USE railways;

CREATE TABLE IF NOT EXISTS station (
	`Code` VARCHAR(255) NOT NULL,
	`Name` VARCHAR(255) NOT NULL,
	PRIMARY KEY (`Code`)
);

CREATE TABLE IF NOT EXISTS route (
	`Id` INT NOT NULL,
	`From` VARCHAR(255) NOT NULL,
	`To` VARCHAR(255) NOT NULL,
	PRIMARY KEY (`Id`),
	FOREIGN KEY (`From`) REFERENCES station (`Code`),
	FOREIGN KEY (`To`) REFERENCES station (`Code`)
);

CREATE TABLE IF NOT EXISTS train (
	`Number` INT NOT NULL,
	`From` VARCHAR(255) NOT NULL,
	`To` VARCHAR(255) NOT NULL,
	`Name` VARCHAR(255) NOT NULL,
	`Depart Time` TIME NOT NULL,
	`Arrival Time` TIME NOT NULL,
	PRIMARY KEY (`Number`),
	FOREIGN KEY (`From`) REFERENCES station (`Code`),
	FOREIGN KEY (`To`) REFERENCES station (`Code`)
);

CREATE TABLE IF NOT EXISTS stop (
	`Train Number` INT NOT NULL,
	`Serial Number` INT NOT NULL,
	`Station` VARCHAR(255) NOT NULL,
	`Arrival Time` TIME NOT NULL,
	`Departure Time` TIME NOT NULL,
	PRIMARY KEY (`Train Number`, `Serial Number`),
	FOREIGN KEY (`Train Number`) REFERENCES train (`Number`),
	FOREIGN KEY (`Station`) REFERENCES station (`Code`)
);
