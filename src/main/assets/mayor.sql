-- Mayor: schema and seed data of a new game.
-- One complete SQL statement per line; blank lines and lines starting with -- are skipped.
-- Numeric columns are INTEGER (or NUMERIC for factors) so that the code's quoted
-- comparisons (iD='3', minlevel<='10', build_finish>'0') compare as numbers.
-- tbl_mission is not created here: game_logic._update_14 creates and fills it.

CREATE TABLE tbl_vars (key TEXT, value TEXT);
CREATE TABLE tbl_building (iD INTEGER PRIMARY KEY, category INTEGER, name TEXT, totcount INTEGER NOT NULL DEFAULT 0, upgrade_finish INTEGER NOT NULL DEFAULT 0, level INTEGER NOT NULL DEFAULT 0, build_count INTEGER NOT NULL DEFAULT 0, build_finish INTEGER NOT NULL DEFAULT 0, vars TEXT, minlevel INTEGER, land INTEGER, cost INTEGER, count_max INTEGER, cost_factor INTEGER, job INTEGER, build_time INTEGER, upgrade_vars TEXT, upgrade_cost INTEGER, upgrade_rescost TEXT, upgrade_max INTEGER, upgrade_text TEXT, upgrade_time INTEGER, upgrade_factor_cost NUMERIC, upgrade_factor_rescost NUMERIC, upgrade_factor_level NUMERIC, upgrade_factor_time NUMERIC, build_xp INTEGER, upgrade_xp INTEGER);
CREATE TABLE tbl_researchs (iD INTEGER PRIMARY KEY, text TEXT, cost INTEGER, respoint INTEGER, minlevel INTEGER, restime INTEGER, vars TEXT, Done INTEGER NOT NULL DEFAULT 0, finish_time INTEGER NOT NULL DEFAULT 0, aff_title TEXT, affect_building INTEGER);
CREATE TABLE tbl_achievment (iD INTEGER PRIMARY KEY, task_title1 TEXT, task_title2 TEXT, task_title3 TEXT, task1 INTEGER, task2 INTEGER, task3 INTEGER, reward_title1 TEXT, reward_title2 TEXT, reward_title3 TEXT, reward1 INTEGER, reward2 INTEGER, reward3 INTEGER, rank INTEGER NOT NULL DEFAULT 0, notifed INTEGER NOT NULL DEFAULT 0);
CREATE TABLE tbl_contracts (iD INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, profit INTEGER, var_name TEXT, var_value INTEGER, cot_type TEXT, stuff TEXT, ends INTEGER);
CREATE TABLE tbl_annouce (iD INTEGER PRIMARY KEY, title TEXT, state INTEGER NOT NULL DEFAULT 0, last_change INTEGER NOT NULL DEFAULT 0, minlevel INTEGER);
CREATE TABLE tbl_cinema (iD INTEGER PRIMARY KEY, movie TEXT);
CREATE TABLE tbl_teams (iD INTEGER PRIMARY KEY, teams TEXT);
CREATE TABLE tbl_event (iD INTEGER PRIMARY KEY, title TEXT);

-- player and city totals (update10 adds 25000 money and 15 pop, update16 adds 5000 money)
INSERT INTO tbl_vars VALUES('money','1000'),('pop','25'),('pup','50'),('pup_final','50'),('level','1'),('xp','0'),('score','0'),('rscore','0'),('hasreview','0'),('last_ev','0'),('67','120');
-- times in ms; 0 = never. last_resource is the moment the database is created, so the first daily resource step comes a day later
INSERT INTO tbl_vars VALUES('last_Exit','0'),('last_event_time','0'),('last_disaster','0'),('half_production','0'),('last_resource',strftime('%s','now')*1000);
-- venue availability (stadium, circus, cinema): time in ms until which the venue is rented; 0 = free
INSERT INTO tbl_vars VALUES('131','0'),('132','0'),('133','0');
-- city-wide stored vars added to the buildings' sums: parallel builds, energy, water, drinking water, global expense, green space, beauty, pollution
INSERT INTO tbl_vars VALUES('1','1'),('5','0'),('6','0'),('9','0'),('127','0'),('128','0'),('129','0'),('130','0');
-- settings and tutorial flags
INSERT INTO tbl_vars VALUES('musicstate','1'),('tutorial_state','0'),('tut_cinema','0'),('tut_stadium','0'),('tut_circus','0'),('tut_contract','0'),('tut_upgrade','0'),('tut_research','0'),('myname','not_set'),('myiD','not_set');
-- resource stocks (wheat 93, barley 94, trout 52, corn 97, rice 99 and dairy 60 are the foods)
INSERT INTO tbl_vars VALUES('93','150'),('94','80'),('95','0'),('96','0'),('97','80'),('98','0'),('99','80'),('100','0'),('101','0'),('102','0'),('103','0'),('104','0'),('107','0'),('123','0'),('125','0'),('43','0'),('44','0'),('45','0'),('46','0'),('47','0'),('48','0'),('49','0'),('50','0'),('51','0'),('52','30'),('53','0'),('54','0'),('55','0'),('56','0'),('57','0'),('58','0'),('59','0'),('60','40'),('61','0'),('62','0'),('63','0'),('64','0'),('65','0'),('66','0'),('134','0'),('135','0');
-- daily production of each resource per producing building: farm 23, garden 24, mine 25, greenhouse 26, port 2, fisheries 27, forest 28, factories 39-46
INSERT INTO tbl_vars VALUES('108','20'),('109','10'),('110','5'),('111','1'),('112','10'),('113','5'),('114','10'),('115','1'),('124','6'),('116','5'),('117','3'),('122','4'),('118','5'),('119','4'),('69','10'),('70','6'),('71','1'),('72','1'),('73','8'),('74','5'),('75','4'),('76','1'),('81','8'),('82','8'),('83','4'),('84','5'),('85','2'),('126','4'),('77','6'),('78','10'),('79','1'),('80','5'),('136','10'),('86','10'),('87','8'),('88','6'),('137','6'),('89','5'),('90','2'),('91','3'),('92','6');
-- city statistics (_state_* ids 138-148, 151-167), rewritten by the game clock
INSERT INTO tbl_vars VALUES('138','0'),('139','0'),('140','0'),('141','0'),('142','0'),('143','0'),('144','0'),('145','0'),('146','0'),('147','0'),('148','0'),('151','0'),('152','0'),('153','0'),('154','0'),('155','0'),('156','0'),('157','0'),('158','0'),('159','0'),('160','0'),('161','0'),('162','0'),('163','0'),('164','0'),('165','0'),('166','0'),('167','0');

-- buildings: iD, category, name, totcount, upgrade_finish, level, build_count, build_finish, vars, minlevel, land, cost, count_max, cost_factor, job,
--   build_time (s), upgrade_vars, upgrade_cost, upgrade_rescost, upgrade_max, upgrade_text, upgrade_time (s), upgrade factors (cost, rescost, level, time), build_xp, upgrade_xp
-- categories: 0 other, 1 infrastructure, 2 prosperity, 3 resources, 4 housing, 5 tourism, 6 industry, 7 hobby, 8 science
-- vars and upgrade_vars: key:value by the macros _var_* ids (negative 5/6/9 = energy/water/drinking water used), upgrade_rescost: resource id:amount, null = none
INSERT INTO tbl_building VALUES(1,0,'Development office',0,0,0,0,0,'1:1_2:20',1,2,3000,3,2000,3,120,'null',0,'null',0,'',0,0,0,0,0,15,0);
INSERT INTO tbl_building VALUES(2,1,'Port',0,0,0,0,0,'4:1_3:5_2:40_130:5',6,10,12000,3,4000,12,240,'4:1',6000,'61:20',2,'More docks',480,1.5,1.5,2,1.5,60,60);
INSERT INTO tbl_building VALUES(3,1,'Fossil power plant',1,0,0,0,0,'5:40_2:50_130:15',1,6,3000,10,800,6,120,'5:10',1500,'63:5',3,'Bigger turbines',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(4,1,'Nuclear power plant',0,0,0,0,0,'5:400_2:150_130:5',15,12,60000,2,30000,20,600,'5:100',30000,'46:10',2,'Second reactor',1200,1.5,1.5,2,1.5,300,300);
INSERT INTO tbl_building VALUES(5,1,'Solar plant',0,0,0,0,0,'5:30_2:20',5,8,8000,10,2000,2,180,'5:10',4000,'65:3',3,'Better panels',360,1.5,1.5,2,1.5,40,40);
INSERT INTO tbl_building VALUES(6,1,'Metro',0,0,0,0,0,'19:200_2:60_5:-10',12,4,40000,5,10000,15,480,'19:50',20000,'63:20',2,'New line',960,1.5,1.5,2,1.5,200,200);
INSERT INTO tbl_building VALUES(7,1,'Bus station',0,0,0,0,0,'20:50_2:10',4,2,3000,10,800,4,120,'20:20',1500,'null',2,'More buses',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(8,2,'Parking',0,0,0,0,0,'7:40_2:5',3,3,1500,20,300,1,60,'7:20',750,'null',2,'Extra floor',120,1.5,1.5,2,1.5,7,7);
INSERT INTO tbl_building VALUES(9,1,'Airport',0,0,0,0,0,'8:4_17:20_3:10_11:300_2:100_130:20_5:-20',14,30,80000,1,0,40,720,'8:2',40000,'63:30',3,'New terminal',1440,1.5,1.5,2,1.5,400,400);
INSERT INTO tbl_building VALUES(10,1,'Roads',1,0,0,0,0,'21:20_2:5',1,2,800,50,100,1,30,'null',0,'null',0,'',0,0,0,0,0,5,0);
INSERT INTO tbl_building VALUES(11,1,'Water treatment plant',1,0,0,0,0,'9:50_2:50_130:2_5:-3',1,4,3000,10,800,4,120,'9:15',1500,'63:5',3,'New filters',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(12,1,'Dam',1,0,0,0,0,'6:60_5:20_2:20',1,10,6000,5,2000,4,240,'6:20',3000,'48:10',2,'Higher wall',480,1.5,1.5,2,1.5,30,30);
INSERT INTO tbl_building VALUES(13,1,'Wind turbine',0,0,0,0,0,'5:15_2:5',3,3,2500,20,500,1,60,'5:5',1250,'63:3',2,'Longer blades',120,1.5,1.5,2,1.5,12,12);
INSERT INTO tbl_building VALUES(14,7,'Restaurant',0,0,0,0,0,'11:50_5:-1_9:-1',2,1,2000,20,400,4,60,'11:15',1000,'null',3,'New menu',120,1.5,1.5,2,1.5,10,10);
INSERT INTO tbl_building VALUES(15,7,'Traditional gym',0,0,0,0,0,'11:25_41:2',3,1,1500,10,300,2,60,'11:10',750,'null',2,'Bigger hall',120,1.5,1.5,2,1.5,7,7);
INSERT INTO tbl_building VALUES(16,7,'Park',1,0,0,0,0,'13:10_22:5_2:5_6:-1',1,3,1000,30,200,1,30,'13:5',500,'null',2,'More trees',60,1.5,1.5,2,1.5,5,5);
INSERT INTO tbl_building VALUES(17,7,'Circus',0,0,0,0,0,'14:30_2:20',6,6,10000,1,0,8,240,'14:10',5000,'62:10',3,'New show',480,1.5,1.5,2,1.5,50,50);
INSERT INTO tbl_building VALUES(18,7,'Cinema',0,0,0,0,0,'15:30_2:15_5:-2',5,2,8000,1,0,5,180,'15:10',4000,'65:5',3,'New screen',360,1.5,1.5,2,1.5,40,40);
INSERT INTO tbl_building VALUES(19,7,'Cafe',0,0,0,0,0,'11:75_5:-1',2,1,1800,20,300,2,60,'11:20',900,'null',2,'Terrace',120,1.5,1.5,2,1.5,9,9);
INSERT INTO tbl_building VALUES(20,7,'Stadium',0,0,0,0,0,'16:60_2:50_5:-5',8,15,30000,1,0,15,480,'16:20',15000,'63:20',3,'More seats',960,1.5,1.5,2,1.5,150,150);
INSERT INTO tbl_building VALUES(21,7,'Gym',0,0,0,0,0,'11:15_41:3',4,1,2500,10,500,2,60,'11:5',1250,'null',2,'New machines',120,1.5,1.5,2,1.5,12,12);
INSERT INTO tbl_building VALUES(22,2,'Street lighting',0,0,0,0,0,'22:8_42:2_5:-2',2,1,1200,30,200,1,30,'null',0,'null',0,'',0,0,0,0,0,6,0);
INSERT INTO tbl_building VALUES(23,3,'Farm',2,0,0,0,0,'23:1_6:-3',1,6,1500,30,300,6,60,'23:1',750,'61:5',3,'Tractors',120,1.5,1.5,2,1.5,7,7);
INSERT INTO tbl_building VALUES(24,3,'Orchard',0,0,0,0,0,'24:1_13:5_6:-3',3,6,3000,20,500,5,120,'24:1',1500,'61:5',3,'Irrigation',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(25,3,'Mine',0,0,0,0,0,'25:1_130:5_5:-3',4,8,6000,10,1500,10,180,'25:1',3000,'63:5',3,'Deeper shaft',360,1.5,1.5,2,1.5,30,30);
INSERT INTO tbl_building VALUES(26,3,'Greenhouse',0,0,0,0,0,'26:1_6:-2_5:-2',5,3,4000,20,800,4,120,'26:1',2000,'61:5',3,'Heating',240,1.5,1.5,2,1.5,20,20);
INSERT INTO tbl_building VALUES(27,3,'Fisheries',0,0,0,0,0,'27:1_6:-2',6,5,5000,10,1000,6,120,'27:1',2500,'61:5',2,'More pools',240,1.5,1.5,2,1.5,25,25);
INSERT INTO tbl_building VALUES(28,3,'Forest',0,0,0,0,0,'28:1_13:20_22:3',3,10,2500,20,500,3,120,'28:1',1250,'null',2,'Planting',240,1.5,1.5,2,1.5,12,12);
INSERT INTO tbl_building VALUES(29,5,'Monument',0,0,0,0,0,'17:10_18:50_22:10_3:3',7,4,15000,3,5000,3,300,'17:5',7500,'48:10',2,'Restoration',600,1.5,1.5,2,1.5,75,75);
INSERT INTO tbl_building VALUES(30,5,'Old village',0,0,0,0,0,'17:8_18:80_3:2',8,8,12000,3,4000,6,300,'18:20',6000,'49:10',2,'Guest houses',600,1.5,1.5,2,1.5,60,60);
INSERT INTO tbl_building VALUES(31,5,'Resort',0,0,0,0,0,'11:300_17:15_18:120_5:-5_6:-5',10,10,25000,5,6000,12,360,'18:30',12500,'63:10',2,'New wing',720,1.5,1.5,2,1.5,125,125);
INSERT INTO tbl_building VALUES(32,5,'Cruise port',0,0,0,0,0,'11:600_17:20_18:200_3:5_5:-10',16,6,50000,2,20000,20,600,'18:50',25000,'63:20',2,'Bigger ship',1200,1.5,1.5,2,1.5,250,250);
INSERT INTO tbl_building VALUES(33,5,'Resort villa',0,0,0,0,0,'11:300_17:10_18:100_6:-4',12,8,30000,5,8000,8,360,'18:25',15000,'61:20',2,'Pools',720,1.5,1.5,2,1.5,150,150);
INSERT INTO tbl_building VALUES(34,5,'Recreation garden',0,0,0,0,0,'13:30_17:8_18:60_22:8',9,8,14000,5,3000,5,240,'13:10',7000,'null',2,'Fountains',480,1.5,1.5,2,1.5,70,70);
INSERT INTO tbl_building VALUES(35,4,'Company housing',2,0,0,0,0,'29:6_5:-1_6:-1_9:-1',1,2,500,50,100,0,30,'29:2',250,'61:2',3,'Extra rooms',60,1.5,1.5,2,1.5,5,5);
INSERT INTO tbl_building VALUES(36,4,'House',3,0,0,0,0,'29:10_5:-2_6:-2_9:-2',1,2,1000,50,150,0,60,'29:3',500,'61:3',3,'Second floor',120,1.5,1.5,2,1.5,5,5);
INSERT INTO tbl_building VALUES(37,4,'Apartment',0,0,0,0,0,'29:40_5:-6_6:-6_9:-6',5,3,5000,40,500,1,180,'29:10',2500,'63:5',3,'More floors',360,1.5,1.5,2,1.5,25,25);
INSERT INTO tbl_building VALUES(38,4,'Skyscraper',0,0,0,0,0,'29:150_5:-20_6:-20_9:-20',12,4,25000,20,3000,4,480,'29:30',12500,'63:20',3,'Sky lobby',960,1.5,1.5,2,1.5,125,125);
INSERT INTO tbl_building VALUES(39,6,'Dairy factory',1,0,0,0,0,'31:1_11:60_2:20_130:5_5:-5_6:-3',1,4,4000,10,1000,8,120,'11:20',2000,'63:3',3,'New line',240,1.5,1.5,2,1.5,20,20);
INSERT INTO tbl_building VALUES(40,6,'Timber mill',0,0,0,0,0,'30:1_11:70_2:20_130:6_5:-5',4,4,6000,10,1500,8,180,'11:20',3000,'63:3',3,'New saws',360,1.5,1.5,2,1.5,30,30);
INSERT INTO tbl_building VALUES(41,6,'Clothing factory',0,0,0,0,0,'32:1_11:80_2:25_130:5_5:-5',5,4,7000,10,1500,10,180,'11:25',3500,'63:3',3,'New looms',360,1.5,1.5,2,1.5,35,35);
INSERT INTO tbl_building VALUES(42,6,'Sugar factory',0,0,0,0,0,'33:1_11:80_2:25_130:6_5:-5',6,4,7000,10,1500,10,180,'11:25',3500,'63:3',3,'New press',360,1.5,1.5,2,1.5,35,35);
INSERT INTO tbl_building VALUES(43,6,'Steel mill',0,0,0,0,0,'34:1_11:200_2:60_130:15_5:-15',9,8,20000,5,5000,20,360,'11:60',10000,'43:20',3,'New furnace',720,1.5,1.5,2,1.5,100,100);
INSERT INTO tbl_building VALUES(44,6,'Jewelry workshop',0,0,0,0,0,'35:1_11:250_2:40_130:3_5:-5',11,2,18000,5,5000,6,300,'11:70',9000,'45:5',3,'Fine tools',600,1.5,1.5,2,1.5,90,90);
INSERT INTO tbl_building VALUES(45,6,'Electronics factory',0,0,0,0,0,'36:1_11:300_2:60_130:8_5:-10',13,6,30000,5,8000,15,420,'11:90',15000,'44:10',3,'Clean room',840,1.5,1.5,2,1.5,150,150);
INSERT INTO tbl_building VALUES(46,6,'Handicraft workshop',0,0,0,0,0,'37:1_11:40_2:10',3,2,3000,10,600,5,120,'11:10',1500,'null',3,'More looms',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(47,8,'Library',0,0,0,0,0,'38:10_12:5_2:15',2,2,3000,10,800,2,120,'12:3',1500,'null',2,'More books',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(48,8,'School',1,0,0,0,0,'38:20_2:20',1,3,3000,20,800,3,120,'38:5',1500,'null',2,'Extra class',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(49,8,'High school',0,0,0,0,0,'38:30_2:15',4,4,6000,10,1500,5,180,'38:10',3000,'null',2,'Science wing',360,1.5,1.5,2,1.5,30,30);
INSERT INTO tbl_building VALUES(50,8,'University',0,0,0,0,0,'38:50_12:20_2:50',8,10,20000,3,8000,15,480,'12:10',10000,'65:5',3,'New faculty',960,1.5,1.5,2,1.5,100,100);
INSERT INTO tbl_building VALUES(51,8,'Observatory',0,0,0,0,0,'12:30_17:3_2:75',10,4,18000,2,8000,4,420,'12:10',9000,'65:5',2,'Bigger lens',840,1.5,1.5,2,1.5,90,90);
INSERT INTO tbl_building VALUES(52,8,'Laboratory',0,0,0,0,0,'12:25_2:50',7,3,12000,5,4000,6,300,'12:10',6000,'65:3',3,'New equipment',600,1.5,1.5,2,1.5,60,60);
INSERT INTO tbl_building VALUES(53,2,'Mosque',0,0,0,0,0,'39:20_22:3',2,2,2500,10,500,1,120,'39:10',1250,'null',2,'Minaret',240,1.5,1.5,2,1.5,12,12);
INSERT INTO tbl_building VALUES(54,2,'Newspaper',0,0,0,0,0,'40:10_11:20',3,1,2500,3,1000,3,120,'40:5',1250,'null',2,'Color print',240,1.5,1.5,2,1.5,12,12);
INSERT INTO tbl_building VALUES(55,2,'Clinic',0,0,0,0,0,'41:10_2:20_5:-1',2,2,3000,20,600,3,120,'41:5',1500,'59:5',2,'More beds',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(56,2,'Supermarket',0,0,0,0,0,'11:65_5:-2',3,2,4000,10,800,5,120,'11:20',2000,'null',2,'Bigger store',240,1.5,1.5,2,1.5,20,20);
INSERT INTO tbl_building VALUES(57,2,'Hypermarket',0,0,0,0,0,'11:80_5:-4',7,6,12000,5,3000,12,240,'11:30',6000,'null',2,'Bigger store',480,1.5,1.5,2,1.5,60,60);
INSERT INTO tbl_building VALUES(58,2,'Police station',0,0,0,0,0,'42:15_2:35',2,2,3000,20,600,4,120,'42:5',1500,'null',3,'More officers',240,1.5,1.5,2,1.5,15,15);
INSERT INTO tbl_building VALUES(59,2,'Hospital',0,0,0,0,0,'41:40_2:100_5:-5',6,6,15000,10,4000,15,300,'41:15',7500,'59:10',3,'New ward',600,1.5,1.5,2,1.5,75,75);
INSERT INTO tbl_building VALUES(60,2,'Radio station',0,0,0,0,0,'40:20_2:30',6,1,8000,3,3000,4,180,'40:10',4000,'65:3',2,'Stronger signal',360,1.5,1.5,2,1.5,40,40);
INSERT INTO tbl_building VALUES(61,2,'TV station',0,0,0,0,0,'40:40_2:50_5:-3',10,2,20000,3,6000,8,300,'40:15',10000,'65:5',2,'New channel',600,1.5,1.5,2,1.5,100,100);
INSERT INTO tbl_building VALUES(62,2,'Bank',1,0,0,0,0,'11:400_2:50',9,2,20000,5,6000,6,300,'11:100',10000,'45:5',3,'New branch',600,1.5,1.5,2,1.5,100,100);

-- achievements: iD, task_title1-3, task1-3, reward_title1-3, reward1-3 (amount given to cls_achievment._achiev_N), rank (0-2 = task in progress), notifed
INSERT INTO tbl_achievment VALUES(1,'Pollution under 50','Pollution under 30','Pollution under 10',50,30,10,'+5 land','+10 land','+15 land',5,10,15,0,0);
INSERT INTO tbl_achievment VALUES(2,'Money 50K','Money 200K','Money 1M',50000,200000,1000000,'+1000 money','+3000 money','+6000 money',1000,3000,6000,0,0);
INSERT INTO tbl_achievment VALUES(3,'5 company homes','10 company homes','20 company homes',5,10,20,'+20 RP','+50 RP','+100 RP',20,50,100,0,0);
INSERT INTO tbl_achievment VALUES(4,'1 skyscraper','3 skyscrapers','5 skyscrapers',1,3,5,'+50 RP','+100 RP','+200 RP',50,100,200,0,0);
INSERT INTO tbl_achievment VALUES(5,'1 contract','5 contracts','10 contracts',1,5,10,'+1000 money','+2500 money','+5000 money',1000,2500,5000,0,0);
INSERT INTO tbl_achievment VALUES(6,'1 upgrade','2 upgrades','3 upgrades',1,2,3,'+1 company home','+2 company homes','+3 company homes',1,2,3,0,0);
INSERT INTO tbl_achievment VALUES(7,'Energy 100','Energy 300','Energy 1000',100,300,1000,'+1 nuclear plant','+1 nuclear plant','+2 nuclear plants',1,1,2,0,0);
INSERT INTO tbl_achievment VALUES(8,'Drinking water 100','Drinking water 300','Drinking water 800',100,300,800,'+1 dam','+1 dam','+2 dams',1,1,2,0,0);
INSERT INTO tbl_achievment VALUES(9,'5 roads','3 bus stations','1 metro',5,3,1,'+2 roads','+1 bus station','+1 metro',2,1,1,0,0);
INSERT INTO tbl_achievment VALUES(10,'5 farms','5 orchards','5 greenhouses',5,5,5,'+20 pineapple','+20 banana','+20 medicine',20,20,20,0,0);
INSERT INTO tbl_achievment VALUES(11,'200 wheat','150 barley','30 saffron',200,150,30,'+1000 money','+2000 money','+4000 money',1000,2000,4000,0,0);
INSERT INTO tbl_achievment VALUES(12,'Income 500','Income 2000','Income 5000',500,2000,5000,'+1 farm','+2 farms','+3 farms',1,2,3,0,0);
INSERT INTO tbl_achievment VALUES(13,'100 rice','300 rice','600 rice',100,300,600,'+1 diamond','+2 diamonds','+3 diamonds',1,2,3,0,0);
INSERT INTO tbl_achievment VALUES(14,'100 sugarcane','100 cotton','200 corn',100,100,200,'+1000 money','+2000 money','+3000 money',1000,2000,3000,0,0);
INSERT INTO tbl_achievment VALUES(15,'100 iron','60 copper','10 gold',100,60,10,'+1 mine','+1 mine','+2 mines',1,1,2,0,0);
INSERT INTO tbl_achievment VALUES(16,'50 jobs','200 jobs','500 jobs',50,200,500,'+10 land','+20 land','+40 land',10,20,40,0,0);
INSERT INTO tbl_achievment VALUES(17,'100 RP','500 RP','2000 RP',100,500,2000,'+1000 money','+3000 money','+6000 money',1000,3000,6000,0,0);
INSERT INTO tbl_achievment VALUES(18,'Level 5','Level 10','Level 20',5,10,20,'+5 land','+10 land','+20 land',5,10,20,0,0);
INSERT INTO tbl_achievment VALUES(19,'20 salt a day','15 granite a day','10 travertine a day',20,15,10,'+1 greenhouse','+1 greenhouse','+2 greenhouses',1,1,2,0,0);
INSERT INTO tbl_achievment VALUES(20,'Tourism 50','Tourism 150','Tourism 300',50,150,300,'+1 parking','+2 parkings','+3 parkings',1,2,3,0,0);
INSERT INTO tbl_achievment VALUES(21,'Pack 1','Pack 3','Special pack',1,1,1,'+5000 money','+10000 money','+20000 money',5000,10000,20000,0,0);
INSERT INTO tbl_achievment VALUES(22,'5 research','10 research','20 research',5,10,20,'+100 RP','+3000 money','+6000 money',100,3000,6000,0,0);
INSERT INTO tbl_achievment VALUES(23,'Popularity 50','Popularity 70','Popularity 90',50,70,90,'+5 land','+10 land','+20 land',5,10,20,0,0);
INSERT INTO tbl_achievment VALUES(24,'1 newspaper','1 radio station','1 TV station',1,1,1,'+1 newspaper','+1 radio station','+1 TV station',1,1,1,0,0);
INSERT INTO tbl_achievment VALUES(25,'5 diamonds','20 diamonds','50 diamonds',5,20,50,'+2 diamonds','+5 diamonds','+10 diamonds',2,5,10,0,0);
INSERT INTO tbl_achievment VALUES(26,'Population 100','Population 500','Population 2000',100,500,2000,'+5 land','+10 land','+20 land',5,10,20,0,0);
INSERT INTO tbl_achievment VALUES(27,'Expense 500','Expense 2000','Expense 5000',500,2000,5000,'+1 farm','+2 farms','+3 farms',1,2,3,0,0);
INSERT INTO tbl_achievment VALUES(28,'1 bank','2 banks','3 banks',1,2,3,'+5000 money','+10000 money','+20000 money',5000,10000,20000,0,0);
INSERT INTO tbl_achievment VALUES(29,'10 houses','20 houses','40 houses',10,20,40,'+2 houses','+5000 money','+20 land',2,5000,20,0,0);
INSERT INTO tbl_achievment VALUES(30,'Housing 100','Housing 500','Housing 2000',100,500,2000,'+2000 money','+5000 money','+10000 money',2000,5000,10000,0,0);
INSERT INTO tbl_achievment VALUES(31,'3 events','10 events','25 events',3,10,25,'+1000 money','+3000 money','+6000 money',1000,3000,6000,0,0);
INSERT INTO tbl_achievment VALUES(32,'2 police stations','5 police stations','10 police stations',2,5,10,'+1 mine','+1 mine','+2 mines',1,1,2,0,0);
INSERT INTO tbl_achievment VALUES(33,'50 handicraft','150 handicraft','400 handicraft',50,150,400,'+20 handicraft','+3 diamonds','+6 diamonds',20,3,6,0,0);
INSERT INTO tbl_achievment VALUES(34,'100 greenhouse goods','300 greenhouse goods','800 greenhouse goods',100,300,800,'+10 people','+20 people','+500 score',10,20,500,0,0);

-- random events 1-24 (game_logic._cycle_events, macros._db_get_event)
INSERT INTO tbl_event VALUES(1,'People are leaving the city'),(2,'New families arrive'),(3,'Unemployed people protest'),(4,'Housing shortage'),(5,'Disease outbreak'),(6,'Air quality warning'),(7,'Crime wave'),(8,'Earthquake damage'),(9,'Flood damage'),(10,'Fire in the city'),(11,'Drought halves food production'),(12,'Storm damage'),(13,'Unrest in the streets'),(14,'City praised as best place to live'),(15,'Workers wanted'),(16,'Festival in the city'),(17,'Citizens are unsure about the mayor'),(18,'Citizens are unhappy with the mayor'),(19,'Power outage'),(20,'Water shortage'),(21,'Drinking water shortage'),(22,'Job market crisis'),(23,'Baby boom'),(24,'Famine');

-- research: iD, text, cost, respoint, minlevel, restime (s), vars, Done, finish_time, aff_title, affect_building (0 = city-wide tbl_vars keys)
INSERT INTO tbl_researchs VALUES(1,'Better irrigation',800,10,1,120,'108:5_112:3',0,0,'Farm output',0);
INSERT INTO tbl_researchs VALUES(2,'Power grid',1000,15,1,120,'5:20',0,0,'Energy',0);
INSERT INTO tbl_researchs VALUES(3,'Water pipes',1500,20,2,180,'6:20_9:10',0,0,'Water',0);
INSERT INTO tbl_researchs VALUES(4,'Insulated homes',2000,25,3,240,'29:2',0,0,'House',36);
INSERT INTO tbl_researchs VALUES(5,'Mining tools',3000,40,4,300,'69:3_70:2',0,0,'Mine output',0);
INSERT INTO tbl_researchs VALUES(6,'Transit planning',4000,50,5,360,'20:20',0,0,'Bus station',7);
INSERT INTO tbl_researchs VALUES(7,'Modern medicine',6000,80,6,480,'41:10',0,0,'Hospital',59);
INSERT INTO tbl_researchs VALUES(8,'Clean industry',8000,100,8,600,'130:-5',0,0,'Pollution',0);
INSERT INTO tbl_researchs VALUES(9,'Urban design',12000,150,10,720,'1:1',0,0,'Parallel builds',0);
INSERT INTO tbl_researchs VALUES(10,'Solar cells',15000,200,12,900,'5:10',0,0,'Solar plant',5);

-- announcements: iD, title, state (0 off), last_change (ms), minlevel
INSERT INTO tbl_annouce VALUES(1,'City festival',0,0,1),(2,'Tax holiday',0,0,3),(3,'Clean air week',0,0,5),(4,'Free public transport',0,0,8);
-- movies for cinema rent contracts (each row is used once)
INSERT INTO tbl_cinema VALUES(1,'Movie 1'),(2,'Movie 2'),(3,'Movie 3'),(4,'Movie 4'),(5,'Movie 5'),(6,'Movie 6'),(7,'Movie 7'),(8,'Movie 8');
-- matches for stadium rent contracts (each row is used once)
INSERT INTO tbl_teams VALUES(1,'Team 1 - Team 2'),(2,'Team 3 - Team 4'),(3,'Team 5 - Team 6'),(4,'Team 7 - Team 8'),(5,'Team 2 - Team 3'),(6,'Team 4 - Team 5'),(7,'Team 6 - Team 7'),(8,'Team 8 - Team 1');
