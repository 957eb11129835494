/*
 * Binds one timer XML element into a TimerType model by walking a pull parser from the element's
 * start tag to its matching end tag. parse requires the parser to sit on the start tag named by
 * the incoming context, then reads child events one at a time. Each known child name goes either
 * to a nested binder for structured values or to SimpleTypeBinder followed by a boolean or long
 * conversion for scalar text. A single child context is reused for every child, with its name
 * rewritten before each nested call. Unknown children are skipped whole and logged; on return the
 * parser sits on the element's end tag and the model is also stored in the incoming context.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActivationStateType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerDateType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerOptionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields, so all parse state lives in locals and in the contexts passed in.
 */
public class TimerTypeBinder implements IModelBinder
{

    /**
     * Expects an XmlBindingContext whose parser is positioned on the START_TAG matching its
     * namespace and name; another context type fails the cast with a ClassCastException that is
     * not wrapped. On success the parser is left on the matching END_TAG, so a parent binder's
     * loop can continue with the next sibling.
     */
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            //Get the XML context
            XmlBindingContext xmlContext = (XmlBindingContext)context;
            // The parser is shared with the caller and every nested binder, so each read below
            // moves the caller's position too.
            KXmlParser parser = xmlContext.parser;
            
            //Set parser feature for namespaces
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            //Create new XML context for child nodes
            String childNamespace = "http://www.vw.com/mbb/rptCommonTypes";
            // One context object is created here and mutated for every child. Its namespace is
            // fixed, so a nested binder that checks its start tag against this context rejects a
            // child in any other namespace. The name given here is only a placeholder and is
            // overwritten at each START_TAG.
            BindingContext childContext = new XmlBindingContext(parser,
                        null, childNamespace, parser.getName());
            
            //Require current element
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            
            //Create new model instance
            TimerType model = new TimerType();
            
            //Initialize value markers
            boolean reachedEnd = false;
            parser.isEmptyElementTag();
            
            //Parse sub-elements
            while (!reachedEnd)
            {
                //Get next parser item
                int item = parser.next();
                parser.getText();

                // The loop relies on each nested binder and on skipSubTree leaving the parser on
                // the child's own END_TAG. For an empty element such as <timer/>, the first next()
                // already returns the END_TAG and no setter is called.
                switch (item)
                {
                    //Current node is a start tag - process child element
                    case XmlPullParser.START_TAG:
                    {
                        //Set child context name to current element name
                        childContext.name = parser.getName();
                        
                        //Get type from xsi:type
                        String type = null;
                    	String ns = "http://www.w3.org/2001/XMLSchema-instance";
                    	// With namespace processing on, the attribute is matched by the XML Schema
                    	// instance namespace URI rather than by prefix; the result is null when
                    	// the attribute is absent.
                    	type = parser.getAttributeValue(ns, "type");
                    	
                    	//Get type only
                    	if (type != null) {
                    		int index = type.indexOf(":");
                    		if (index > -1) {
                    			// Keeps only the part after the first colon: "ns2:TimerType" has
                    			// its colon at index 3 and becomes "TimerType". A value without a
                    			// colon is kept as is.
                    			type = type.substring(index + 1);
                    		}
                    	}
                        
                        //climatisationElementSettings (climatisationElementSettings)
                        if ("climatisationElementSettings".equals(parser.getName())) {
                            //Create binder for climatisationElementSettings element
                            IModelBinder nestedBinder = new ClimatisationElementSettingsTypeBinder();

                            // The nested binder consumes the whole subtree. If the element appears
                            // twice, the setter is called again with the later value.
                            ClimatisationElementSettingsType sVal = (ClimatisationElementSettingsType)nestedBinder.parse(childContext);
                            model.setClimatisationElementSettings(sVal);
                        }
                        
                        //cycle (boolean)
                        else if ("cycle".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            // The String from SimpleTypeBinder is converted here, not in the
                            // nested binder.
                            String sVal = (String)nestedBinder.parse(childContext);
                            model.setCycle(Booleans.parseBoolean(sVal));
                        }
                        
                        //hour (long)
                        else if ("hour".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            String sVal = (String)nestedBinder.parse(childContext);
                            // Long.parseLong accepts only an optionally signed decimal integer:
                            // "07" gives 7, while "7.5", blank text or null throw
                            // NumberFormatException, which is caught below and rethrown as
                            // BinderException. No range check is applied, so "25" is stored as 25.
                            model.setHour(Long.parseLong(sVal));
                        }
                        
                        //minute (long)
                        else if ("minute".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            String sVal = (String)nestedBinder.parse(childContext);
                            // Same conversion and failure path as hour, also without a range
                            // check.
                            model.setMinute(Long.parseLong(sVal));
                        }
                        
                        //timerActivationState (timerActivationState)
                        else if ("timerActivationState".equals(parser.getName())) {
                            //Create binder for timerActivationState element
                            IModelBinder nestedBinder = new TimerActivationStateTypeBinder();

                            TimerActivationStateType sVal = (TimerActivationStateType)nestedBinder.parse(childContext);
                            model.setTimerActivationState(sVal);
                        }
                        
                        //timerChargeOption (timerOption)
                        else if ("timerChargeOption".equals(parser.getName())) {
                            //Create binder for timerOption element
                            IModelBinder nestedBinder = new TimerOptionTypeBinder();

                            TimerOptionType sVal = (TimerOptionType)nestedBinder.parse(childContext);
                            // timerChargeOption and timerClimaOption share TimerOptionTypeBinder;
                            // only the element name decides which setter gets the result.
                            model.setTimerChargeOption(sVal);
                        }
                        
                        //timerClimaOption (timerOption)
                        else if ("timerClimaOption".equals(parser.getName())) {
                            //Create binder for timerOption element
                            IModelBinder nestedBinder = new TimerOptionTypeBinder();

                            TimerOptionType sVal = (TimerOptionType)nestedBinder.parse(childContext);
                            model.setTimerClimaOption(sVal);
                        }
                        
                        //timerDate (timerDate)
                        else if ("timerDate".equals(parser.getName())) {
                            //Create binder for timerDate element
                            IModelBinder nestedBinder = new TimerDateTypeBinder();

                            TimerDateType sVal = (TimerDateType)nestedBinder.parse(childContext);
                            model.setTimerDate(sVal);
                        }
                        
                        //timerID (long)
                        else if ("timerID".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            String sVal = (String)nestedBinder.parse(childContext);
                            // A non-numeric ID fails the whole timer bind; no partial model is
                            // returned.
                            model.setTimerID(Long.parseLong(sVal));
                        }
                        
                        //timerTargetSOC (long)
                        else if ("timerTargetSOC".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            String sVal = (String)nestedBinder.parse(childContext);
                            // Stored as given: "80" becomes 80L, and values outside any expected
                            // range are not rejected here.
                            model.setTimerTargetSOC(Long.parseLong(sVal));
                        }
                        
                        //weekdayBitmask (long)
                        else if ("weekdayBitmask".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            String sVal = (String)nestedBinder.parse(childContext);
                            // Kept as a plain long: text "31" becomes 31L, with no check on which
                            // bits are set.
                            model.setWeekdayBitmask(Long.parseLong(sVal));
                        }
                        

                        //Log unknown elements
                        else
                        {
                            String name = parser.getName();
                            // skipSubTree advances past the unknown element and all its
                            // descendants to its matching END_TAG, so that end tag is not taken
                            // below as the timer's own end.
                            parser.skipSubTree();

                            // Logged only at debug level, and parsing continues, so unknown
                            // children never fail the bind.
                            Log.d(getClass().getName(), "Unknown element: " + name);
                        }

                        break;
                    }

                    //Current node is an end tag
                    case XmlPullParser.END_TAG:
                    {
                        // Any END_TAG ends the loop. It is the timer element's own end tag only
                        // because every child was fully consumed above.
                        reachedEnd = true;
                        break;
                    }

                    // Text directly inside the timer element, such as indentation between
                    // children, is dropped.
                    case XmlPullParser.TEXT:
                    {
                        break;
                    }

                    case XmlPullParser.IGNORABLE_WHITESPACE:
                    {
                        //Ignore ignorable whitespaces
                        break;
                    }

                    // Other event types are passed over without changing the model.
                    default:
                    {
                        break;
                    }
                }
            }
            
            //Require closing element of current node
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            //Update context model
            xmlContext.model = model;
            
            // The require just above throws XmlPullParserException if the loop stopped on an end
            // tag with a different name or namespace.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Reached when the text of a long-valued element is not a valid integer; the original
            // exception is kept as the cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            // Read failures from the parser's underlying input end here.
            Log.e(this.getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e)
        {
            // Covers malformed XML and failed require checks. A BinderException thrown by a nested
            // binder is not caught by any of these clauses and passes through unchanged.
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);

            throw new BinderException(e.getMessage(), e);
        }
    }

}
