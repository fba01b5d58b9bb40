-- The product tips. A tip is shown for a product and a content source when their flag columns are 1.
CREATE TABLE PRODUCTTIPS (
    TipDesc VARCHAR(400) NOT NULL,
    REFLIB INT DEFAULT 0 NOT NULL,
    ENCYCLOPEDIA INT DEFAULT 0 NOT NULL,
    STUDENT INT DEFAULT 0 NOT NULL,
    ELEMENTARY INT DEFAULT 0 NOT NULL
);
INSERT INTO PRODUCTTIPS VALUES ('Press F1 anywhere|nto open the help.', 1, 1, 1, 1);
INSERT INTO PRODUCTTIPS VALUES ('Use the timeline to browse|nevents by year.', 1, 1, 0, 0);
INSERT INTO PRODUCTTIPS VALUES ('Double-click a word in an article|nto look it up in the dictionary.', 1, 1, 1, 0);
INSERT INTO PRODUCTTIPS VALUES ('Homework help lists articles|nfor each school subject.', 1, 0, 1, 0);
INSERT INTO PRODUCTTIPS VALUES ('Click the animal pictures|nto hear their sounds.', 1, 0, 0, 1);
INSERT INTO PRODUCTTIPS VALUES ('Save articles to My Research|nto read them later.', 1, 1, 1, 1);
INSERT INTO PRODUCTTIPS VALUES ('Tips for the network edition|nare in its own guide.', 0, 1, 1, 1);
