/*
 * Turns one XML element read through a kXML pull parser into a DescriptionType. It first checks
 * that the parser stands on the expected start tag, then steps through events until it reaches the
 * element's own end tag. A key or value child is bound by SimpleTypeBinder through one child
 * context shared by all children, and any other child subtree is skipped and logged. The model is
 * both returned and stored in the caller's context, and number, I/O and parse errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for {@link DescriptionType}.
 * 
 */
public class DescriptionTypeBinder
  implements IModelBinder{
  //
  // -- Public methods -----------------------------------------------------------------------------------------------
  //
  @Override
  public Object parse(BindingContext context)
    throws BinderException{
    try{
      // variable definitions
      XmlBindingContext xmlContext = (XmlBindingContext)context;
      KXmlParser parser = xmlContext.parser;
      // Namespace processing makes getName return local names such as key rather than prefixed
      // ones, which the string comparisons below and both require checks rely on.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      // Built once and reused for every child, with only its name reassigned before each child
      // binder runs, so the name given here is never the one a child sees.
      XmlBindingContext childContext = new XmlBindingContext(parser, null, 
                                "http://www.vw.com/mbb/odcConfStatus", 
                                parser.getName());
      int eventType;
      String elementName;
      String encoding = null;
      boolean elementEnded = false;
      boolean hasTextValue = false;
      Object componentModel;
      
      // check if the current element is what we expect
      parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
      // A key or value child that never appears leaves that property as the model set it, and a
      // repeated one overwrites the earlier value.
      DescriptionType model = new DescriptionType();
      
      parser.isEmptyElementTag();
        
      // read simple content tag and child elements
      while(!elementEnded){
        // get next parser event and element value
        eventType = parser.next();
        parser.getText();
        
        // The first END_TAG seen here is taken as this element's own, which holds only because
        // every START_TAG branch consumes its child completely and leaves the parser on that
        // child's end tag.
        switch (eventType){
          // Only start tags of direct children arrive here; for key and value a null result from
          // SimpleTypeBinder is stored as an empty string, so those properties are not set to null
          // by this binder.
          case XmlPullParser.START_TAG:
            // configure the child context for the next child element
            childContext.name = parser.getName();
            // Keeps only the part of xsi:type after the first colon, for example ns:text becomes
            // text; a value without a colon stays whole and a missing attribute leaves null.
            encoding = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (encoding != null){
              int index = encoding.indexOf(':');
              if (index > -1){
                encoding = encoding.substring(index+1);
              }
            }
              
            //
            // handle child elements
            //
            // property key
            if ("key".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              componentModel = typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setKey(componentModel == null ? "" : (String)componentModel);
            }
            // property value
            else if ("value".equals(parser.getName())){
              // binder for child element
              IModelBinder typeChildBinder = new SimpleTypeBinder();    
              // perform binding
              componentModel = typeChildBinder.parse(childContext);
      
              // bind child result to parent
              model.setValue(componentModel == null ? "" : (String)componentModel);
            }
            // unknown property
            else{
              // skip entire sub tree
              elementName = parser.getName();
              // Consumes the unknown child through its end tag so that its nested end tags cannot
              // stop the loop early; the name is read first for the debug line.
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: "+elementName);
            }
            break;
          case XmlPullParser.END_TAG:
            elementEnded = true;
            break;
         case XmlPullParser.TEXT:
           // Text between children, such as indentation, only sets this flag, so it never reaches
           // the model.
           hasTextValue = true;
           break;
          default:
            break;
        }
      }

      // end of element reached
      parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      // set result
      xmlContext.model = model;
      
      return model;
    } catch (NumberFormatException e){
      Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
      // The original exception is kept as cause and message, so callers handle a single exception
      // type and any partly built model is dropped.
      throw new BinderException(e.getMessage(), e);
    } catch (IOException e){
      Log.e(getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    } catch (XmlPullParserException e){
      Log.e(getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    } 
  }
}
