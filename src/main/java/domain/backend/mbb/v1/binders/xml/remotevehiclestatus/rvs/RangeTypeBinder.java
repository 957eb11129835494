/*
 * Builds a RangeType from an element's children. An engineType child is bound by EngineTypeBinder,
 * and a range child is read through SimpleTypeBinder and parsed as a long. Each child binder moves
 * the shared parser from the child's start tag to its end tag, so the loop's first end tag is this
 * element's own, which the final require() checks. Unknown children are skipped and logged, and
 * attributes are not read.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.EngineType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.RangeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link RangeType} to an object of this class.
 */
public class RangeTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	// One context is reused for all children, with its name replaced for each one. The
          	// rvs namespace is fixed.
          	BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

            RangeType model;
          	model = new RangeType();

            boolean isEndTag = parser.isEmptyElementTag();
            boolean end = false;
            boolean hasText = false;

              // An empty element yields its end tag on the first next(), leaving the model with
              // neither child set; text between children is passed over without effect.
              while (!end) {

                int event = parser.next();
                String text = parser.getText();
				switch (event) {

				case XmlPullParser.START_TAG:
				    childContext.name = parser.getName();

				    String nameToCheck = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (nameToCheck != null)   {
                        int indexOfColon = nameToCheck.indexOf(':');
                        if (indexOfColon > -1) {
                            nameToCheck = nameToCheck.substring(indexOfColon + 1);
                        }

                    }

                    // Children may come in any order, and a repeated child calls its setter again
                    // with the later value.
                    if ("engineType".equals(parser.getName())) {
                        IModelBinder childBinder = new EngineTypeBinder();
                        Object child = childBinder.parse(childContext);
                        model.setEngineType((EngineType) child);
                    } else if ("range".equals(parser.getName())) {

                            SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
                            // The cast requires SimpleTypeBinder's result for this context to be a
                            // String. Long.parseLong turns text such as "420" into 420, while
                            // "4.2", an empty string, null or a value above Long.MAX_VALUE throws
                            // NumberFormatException, which is logged below and rethrown as
                            // BinderException.
                            String result = (String) simpleTypeBinder.parse(childContext);

                            model.setRange(Long.parseLong(result));
                    } else {
				        String name = parser.getName();
				        // skipSubTree() stops on the unknown element's own end tag, so none of its
				        // nested end tags can stop this loop.
				        parser.skipSubTree();
				        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
				    }
				    break;

				case XmlPullParser.END_TAG:
					end = true;
					break;

				case XmlPullParser.TEXT:
                    hasText = true;
				}
			}
            parser.require(XmlPullParser.END_TAG, typedContext.namespace,
					typedContext.name);

            typedContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(),e);
        } catch (XmlPullParserException e) {
           Log.e(getClass().getName(), "Failed to parse XML input", e);
           throw new BinderException(e.getMessage(),e);
        }
    }
}
